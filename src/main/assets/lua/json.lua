-- JSON text to Lua values (objects and arrays become tables, null becomes nil), for the page scripts.
local json = {}

local escapes = { ['"'] = '"', ['\\'] = '\\', ['/'] = '/', b = '\b', f = '\f', n = '\n', r = '\r', t = '\t' }

-- The UTF-8 bytes of a code point.
local function utf8char(c)
  if c < 0x80 then
    return string.char(c)
  elseif c < 0x800 then
    return string.char(0xC0 + math.floor(c / 0x40), 0x80 + c % 0x40)
  elseif c < 0x10000 then
    return string.char(0xE0 + math.floor(c / 0x1000), 0x80 + math.floor(c / 0x40) % 0x40, 0x80 + c % 0x40)
  end
  return string.char(0xF0 + math.floor(c / 0x40000), 0x80 + math.floor(c / 0x1000) % 0x40,
      0x80 + math.floor(c / 0x40) % 0x40, 0x80 + c % 0x40)
end

local value

local function space(s, i)
  return string.find(s, "[^ \t\r\n]", i) or #s + 1
end

local function str(s, i)
  local out, j = {}, i + 1
  while true do
    local c = string.sub(s, j, j)
    if c == "" then error("unterminated string at " .. i) end
    if c == '"' then return table.concat(out), j + 1 end
    if c == "\\" then
      local e = string.sub(s, j + 1, j + 1)
      if e == "u" then
        local c1 = tonumber(string.sub(s, j + 2, j + 5), 16)
        j = j + 6
        if c1 >= 0xD800 and c1 < 0xDC00 and string.sub(s, j, j + 1) == "\\u" then
          local c2 = tonumber(string.sub(s, j + 2, j + 5), 16)
          c1 = 0x10000 + (c1 - 0xD800) * 0x400 + (c2 - 0xDC00)
          j = j + 6
        end
        out[#out + 1] = utf8char(c1)
      else
        out[#out + 1] = escapes[e] or e
        j = j + 2
      end
    else
      out[#out + 1] = c
      j = j + 1
    end
  end
end

value = function(s, i)
  i = space(s, i)
  local c = string.sub(s, i, i)
  if c == "{" then
    local t = {}
    i = space(s, i + 1)
    if string.sub(s, i, i) == "}" then return t, i + 1 end
    while true do
      local k
      k, i = str(s, space(s, i))
      i = space(s, i)
      if string.sub(s, i, i) ~= ":" then error("':' expected at " .. i) end
      t[k], i = value(s, i + 1)
      i = space(s, i)
      c = string.sub(s, i, i)
      if c == "}" then return t, i + 1 end
      if c ~= "," then error("',' expected at " .. i) end
      i = i + 1
    end
  elseif c == "[" then
    local t, n = {}, 0
    i = space(s, i + 1)
    if string.sub(s, i, i) == "]" then return t, i + 1 end
    while true do
      n = n + 1
      t[n], i = value(s, i)
      i = space(s, i)
      c = string.sub(s, i, i)
      if c == "]" then return t, i + 1 end
      if c ~= "," then error("',' expected at " .. i) end
      i = i + 1
    end
  elseif c == '"' then
    return str(s, i)
  elseif string.sub(s, i, i + 3) == "true" then
    return true, i + 4
  elseif string.sub(s, i, i + 4) == "false" then
    return false, i + 5
  elseif string.sub(s, i, i + 3) == "null" then
    return nil, i + 4
  end
  local num = string.match(s, "^-?%d+%.?%d*[eE]?[-+]?%d*", i)
  if not num or num == "" then error("value expected at " .. i) end
  return tonumber(num), i + #num
end

function json.decode(s)
  return (value(s, 1))
end

return json
